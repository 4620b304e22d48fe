// Stand-in for the Qiyu SDK's skill-group entry of a category card (id, name).
package com.qiyukf.unicorn.ysfkit.unicorn.model;

import java.io.Serializable;

public class CategoryItem implements Serializable {
    public long id;
    public String name;

    public CategoryItem(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
