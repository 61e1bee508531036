// Stand-in for the Zoom meeting SDK's sort orders of chat search results.
package us.zoom.zimmsg.search;

public enum SearchContentResultSortType {
    MOST_RELEVANT,
    NAME_A_TO_Z,
    MOST_RECENTLY_ADDED
}
