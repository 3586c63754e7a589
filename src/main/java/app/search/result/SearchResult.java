/*
 * The common shape that search lists read, whatever type the hit comes from.
 */
package app.search.result;

/**
 * 搜索结果: key identifies the hit, title and detail are what the list shows.
 */
public interface SearchResult {
    String getKey();

    String getTitle();

    String getDetail();
}
