/*
 * Single-method factory that builds a View from a given Context.
 */
package calvolix;

import android.content.Context;
import android.view.View;

public interface ViewCreator {
    View createView(Context context);
}
