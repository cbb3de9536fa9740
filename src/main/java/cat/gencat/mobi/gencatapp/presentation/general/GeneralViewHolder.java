package cat.gencat.mobi.gencatapp.presentation.general;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's list rows: GeneralAdapter binds each item through decorate, and marks the first
 * and last rows.
 */
public abstract class GeneralViewHolder<T> extends RecyclerView.ViewHolder {

    public View rootView;

    public GeneralViewHolder(View view) {
        super(view);
        rootView = view;
    }

    public abstract void decorate(T item, int position);

    /**
     * These do nothing by default; only rows that look different at the edges of the list override
     * them.
     */
    public void modifyFirstItem(T item, int position) {
    }

    public void modifyLastItem(T item, int position) {
    }

    /**
     * The bin shown in delete mode, for the cards that can be deleted.
     */
    public ImageView getCardDeletionImageView() {
        // Null means the row has no bin, so a caller has to check for it before using it.
        return null;
    }
}
