// Stand-in for the Qiyu SDK's NameIconProvider: an entry shown with a name and an icon.
package com.qiyukf.unicorn.ysfkit.unicorn.model;

public interface NameIconProvider {
    String getName();

    String getIconUrl();
}
