package n1;

import androidx.recyclerview.widget.DiffUtil;

/** DiffUtil's ItemCallback: a(...) compares contents, b(...) tells whether two items are the same. */
public abstract class b_2<T> extends DiffUtil.ItemCallback<T> {
    public abstract boolean a(T oldItem, T newItem);

    public abstract boolean b(T oldItem, T newItem);

    @Override
    public final boolean areContentsTheSame(T oldItem, T newItem) {
        return a(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(T oldItem, T newItem) {
        return b(oldItem, newItem);
    }
}
