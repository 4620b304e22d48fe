package app.core.util.image;

/**
 * Thumbnail sizes of the chat's image messages.
 */
public class ImageSizer {

    public static class ThumbSize {
        public int width;
        public int height;

        public ThumbSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /** The image's size scaled down (keeping its shape) to fit maxWidth x maxHeight; small images keep their size. */
    public static ThumbSize computeSize(int width, int height, int maxWidth, int maxHeight) {
        // Capped at 1 so images are never enlarged: 4000x3000 into 400x400 gives scale 0.1, i.e.
        // 400x300.
        float scale = Math.min(1f, Math.min((float) maxWidth / width, (float) maxHeight / height));
        // At least 1px each side, so a very thin image still gets a size.
        return new ThumbSize(Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)));
    }
}
