package app.games;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.function.BiConsumer;

/**
 * The app's list adapter: one row (rowLayout) for each of {@code items}, bound by the screen that owns the list,
 * after an optional header view. {@code refresh()} redraws the list after {@code items} changed.
 */
public class ResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList items = new ArrayList();
    public final int rowLayout;
    // (row view, item): fills one row with its item
    public final BiConsumer<View, Object> bindRow;
    public View header;

    public ResultsAdapter(int rowLayout, BiConsumer<View, Object> bindRow) {
        this.rowLayout = rowLayout;
        this.bindRow = bindRow;
    }

    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return header == null ? items.size() : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return header != null && position == 0 ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = viewType == 1 ? header : LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false);
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            bindRow.accept(holder.itemView, items.get(header == null ? position : position - 1));
        }
    }
}
