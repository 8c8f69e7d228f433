/*
 * Holds a favourite entry's id and recipe name as package-visible strings with public getters and
 * setters.
 */
package com.bravitra.dwfox.dwrulerview;

public class favouriteobject {
    String id_fav;

    public String getId_fav() {
        return id_fav;
    }

    public void setId_fav(String id_fav) {
        this.id_fav = id_fav;
    }

    public void favouriteobject(){
    }

    public String getRecipeName() {
        return recipeName;
    }

    public void setRecipeName(String recipeName) {
        this.recipeName = recipeName;
    }

    String recipeName;
}
