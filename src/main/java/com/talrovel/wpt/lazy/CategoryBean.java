/*
 * Response holder in which data wraps the article list datas. With no setters, both fields stay
 * null unless something fills them reflectively.
 */
package com.talrovel.wpt.lazy;

import java.util.List;

/**
 * 分类文章列表接口的返回：data.datas 为文章列表
 */
public class CategoryBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DatasBean> datas;

        public List<DatasBean> getDatas() {
            return datas;
        }

        public static class DatasBean {
        }
    }
}
