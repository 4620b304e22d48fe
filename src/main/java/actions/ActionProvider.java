/*
 * Interface through which the host supplies extra action buttons as BaseAction objects.
 */
package actions;

import com.qiyukf.unicorn.ysfkit.unicorn.api.customization.action.BaseAction;

import java.util.List;

/**
 * 如果需要添加应用自己定义的功能按钮，请实现此接口，返回需要添加的功能按钮
 */
public interface ActionProvider {

    List<BaseAction> getActions();
}
