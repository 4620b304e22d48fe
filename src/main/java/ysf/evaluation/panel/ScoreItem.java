package ysf.evaluation.panel;

/**
 * One score button of an evaluation: its name and icon.
 */
public class ScoreItem {
    /**
     * Both fields are set once in the constructor, so a ScoreItem never changes.
     */
    private final String name;
    private final int iconRes;

    public ScoreItem(String name, int iconRes) {
        this.name = name;
        this.iconRes = iconRes;
    }

    public String getName() {
        return name;
    }

    public int getIconRes() {
        return iconRes;
    }
}
