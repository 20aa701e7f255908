package n1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView's ViewHolder; c() is the holder's position in its adapter. */
public abstract class f0_2 extends RecyclerView.ViewHolder {
    protected f0_2(View itemView) {
        super(itemView);
    }

    /** getBindingAdapterPosition. */
    public final int c() {
        return getBindingAdapterPosition();
    }
}
