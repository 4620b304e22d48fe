// Small working replacement for MagicIndicator 1.x (net.lucode.hackware, not on Maven Central): the mark under the tabs.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * Has no scroll callbacks, unlike MagicIndicator's, and gets views rather than PositionData.
 */
public interface IPagerIndicator {
    /** The title views, left to right, whose bounds the indicator follows. */
    void onPositionDataProvide(List<View> titles);

    void onPageSelected(int position);
}
