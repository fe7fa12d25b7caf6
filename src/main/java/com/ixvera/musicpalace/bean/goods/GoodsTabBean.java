/*
 * Pairs a tab name with a selected flag, both given to the constructor. The boolean accessors are
 * named isSelcet and setSelcet, and any tool that finds properties by accessor name sees that
 * spelling.
 */
package com.ixvera.musicpalace.bean.goods;

public class GoodsTabBean {
    private String name;
    private boolean isSelcet;

    public GoodsTabBean(String name, boolean isSelcet) {
        this.name = name;
        this.isSelcet = isSelcet;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelcet() {
        return isSelcet;
    }

    public void setSelcet(boolean selcet) {
        isSelcet = selcet;
    }
}
