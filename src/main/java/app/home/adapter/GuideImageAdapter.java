/*
 * Shows a fixed array of drawable resource ids as a list of image pages. It inflates one item
 * layout per holder and sets the image for the id at each position on bind.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.home.R;

public class GuideImageAdapter extends RecyclerView.Adapter<GuideImageAdapter.GuideViewHolder> {
    public Context context;
    public int[]   imageIds;

    /**
     * The array is kept by reference, so later changes to its elements show on the next bind. A
     * null array makes the list empty.
     */
    public GuideImageAdapter(int[] imageIds, Context context) {
        this.imageIds = imageIds;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null array counts as zero items, so no bind indexes into it.
        return imageIds == null ? 0 : imageIds.length;
    }

    @Override
    public void onBindViewHolder(@NonNull GuideViewHolder holder, int position) {
        holder.setImage(imageIds[position]);
    }

    @Override
    @NonNull
    public GuideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed for layout params, but attachToRoot is false because RecyclerView
        // attaches the view itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.magice_item_view, parent, false);
        return new GuideViewHolder(itemView);
    }

    public class GuideViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public GuideViewHolder(View itemView) {
            super(itemView);
            // The lookup runs once per holder, and the result is reused on every later bind.
            imageView = (ImageView) itemView.findViewById(R.id.ivGuide);
        }

        public void setImage(int img_id) {
            imageView.setImageResource(img_id);
        }
    }
}
