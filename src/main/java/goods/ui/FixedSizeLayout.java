package goods.ui;

import android.content.Context;

import b.z.a.q_2;

/**
 * Overrides C and A of q_2 to return -1.
 */
public class FixedSizeLayout extends q_2 {
    public FixedSizeLayout(Context context) {
        super(context);
    }

    @Override
    public int C() {
        return -1;
    }

    @Override
    public int A() {
        return -1;
    }
}
