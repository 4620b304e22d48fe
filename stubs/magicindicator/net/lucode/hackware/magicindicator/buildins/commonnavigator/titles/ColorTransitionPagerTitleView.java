// Small working replacement for MagicIndicator 1.x (net.lucode.hackware, not on Maven Central): a text tab in the
// normal or the selected colour.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

/**
 * No colour blend while swiping, unlike MagicIndicator's; colours switch on selection.
 */
public class ColorTransitionPagerTitleView extends SimplePagerTitleView {
    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }
}
