/*
 * Holds a parsed theme-list response: data wraps a ThemeList whose list starts empty.
 */
package com.obraren.callshow.data.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 主题列表接口的返回：{"data": {"list": [主题, ...]}}
 */
public class ThemeListData {

    private ThemeList data;

    public ThemeList getData() {
        return data;
    }

    public void setData(ThemeList data) {
        this.data = data;
    }

    public static class ThemeList {

        private List<ThemeData> list = new ArrayList<>();

        public List<ThemeData> getList() {
            return list;
        }

        public void setList(List<ThemeData> list) {
            // A null argument becomes a new empty list, so getList never returns null; data itself
            // may still be null until set.
            this.list = list != null ? list : new ArrayList<>();
        }
    }
}
