package app.setting.module;

/**
 * Binding variable ids of the settings module under the name some screens use (see app.setting.BindingIds).
 */
public class BR {
    /**
     * Taken from BindingIds, so it can't drift from the id the settings layouts bind.
     */
    public static final int viewModel = app.setting.BindingIds.viewModel;
}
