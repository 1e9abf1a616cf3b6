// Stand-in for FilterTab: a choice made in a tab's drop-down (obfuscated name).
package com.samluys.filtertab;

import java.util.List;

public class d_2 {
    private final String extra;
    private final int id;
    private final String name;
    private final int position;
    private final List<a_2> items;

    public d_2(String extra, int id, String name, int position, List<a_2> items) {
        this.extra = extra;
        this.id = id;
        this.name = name;
        this.position = position;
        this.items = items;
    }

    // The chosen bean's extra value (its index string).
    public String a() {
        return extra;
    }

    // The chosen bean's id.
    public int b() {
        return id;
    }

    // The chosen bean's name (the tab title for a multiple choice).
    public String c() {
        return name;
    }

    // Position of the tab the choice was made in.
    public int d() {
        return position;
    }

    // The items ticked in a multiple-choice drop-down.
    public List<a_2> f() {
        return items;
    }

    // One ticked item of a multiple-choice drop-down.
    public static class a_2 {
        private final String extra;
        private final int id;
        private final String name;
        private final String sortKey;

        public a_2(String extra, int id, String name, String sortKey) {
            this.extra = extra;
            this.id = id;
            this.name = name;
            this.sortKey = sortKey;
        }

        public String a() {
            return extra;
        }

        public int b() {
            return id;
        }

        public String c() {
            return name;
        }

        // Sort key of the group the item belongs to, such as "ITEM" or "BRAND".
        public String d() {
            return sortKey;
        }
    }
}
