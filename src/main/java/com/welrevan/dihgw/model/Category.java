package com.welrevan.dihgw.model;

import java.util.ArrayList;

/**
 * One tab's category list as read with Gson from assets <tab>/category.json.
 */
public class Category {

    /**
     * Gson fills this from the JSON key "data", and it stays null when that key is absent.
     */
    private ArrayList<Datum> data;

    public ArrayList<Datum> getData() {
        return data;
    }

    /**
     * One category: its shown name, the URI of its icon and the key that names its item folder.
     */
    public static class Datum {
        /**
         * Gson matches these fields to JSON keys by name, so renaming a field changes the key it
         * reads.
         */
        private String name;
        private String icon;
        private String key;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getKey() {
            return key;
        }
    }
}
