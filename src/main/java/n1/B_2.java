package n1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * RecyclerView's ListAdapter as the adapters use it: c(...) binds a row, d(...) creates one, and
 * c.f is the current list (the library keeps it in its differ).
 */
public abstract class B_2<T, VH extends f0_2> extends ListAdapter<T, VH> {
    /** Stands for the library's differ; f is its current list. */
    public final CurrentList<T> c = new CurrentList<>();

    protected B_2(b_2<T> diffCallback) {
        super(diffCallback);
    }

    @Override
    public void onCurrentListChanged(List<T> previousList, List<T> currentList) {
        c.f = currentList;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        c(holder, position);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return d((RecyclerView) parent);
    }

    /** onBindViewHolder. */
    public abstract void c(VH holder, int position);

    /** onCreateViewHolder. */
    public abstract VH d(RecyclerView parent);

    public static final class CurrentList<T> {
        public List<T> f = Collections.emptyList();
    }
}
