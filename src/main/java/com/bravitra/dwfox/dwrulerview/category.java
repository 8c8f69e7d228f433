/*
 * Holds four string values for one category entry: an ingredient type, a background, a counter and
 * an icon. They are public fields, also reachable through plain getters and setters.
 */
package com.bravitra.dwfox.dwrulerview;

public class category {
    public String getIngredientType() {
        return ingredientType;
    }

    public void setIngredientType(String ingredientType) {
        this.ingredientType = ingredientType;
    }

    public  String ingredientType;

    public String getBg() {
        return bg;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public  String bg;

    public String getCounter() {
        return counter;
    }

    public void setCounter(String counter) {
        this.counter = counter;
    }

    public String counter;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String icon;
}
