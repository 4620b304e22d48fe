package app.setting;

/**
 * Binding variable ids of the settings layouts. Each layout binds one model, the variable "vm" (id 1
 * in SettingDataBinderMapper.InnerBrLookup), so every name here is that one id.
 */
public class BindingIds {
    public static final int model = 1;
    /**
     * All names are aliases of the one id, so layouts bind the same variable whichever name the
     * code uses.
     */
    public static final int modelId = model;
    public static final int viewModel = model;
    public static final int VIEW_MODEL = model;
}
