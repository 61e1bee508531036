// Stand-in for the Zoom meeting SDK's resources: the strings the code reads, which the app's own resources hold under the same names.
package us.zoom.videomeetings;

public final class R {
    public static final class string {
        public static final int zm_alert_unknown_error = com.torrenor.gratus.R.string.zm_alert_unknown_error;
        public static final int zm_lbl_search_sort_by_relevant_119637 = com.torrenor.gratus.R.string.zm_lbl_search_sort_by_relevant_119637;
        public static final int zm_lbl_search_sort_by_relevant_acc_text_212356 = com.torrenor.gratus.R.string.zm_lbl_search_sort_by_relevant_acc_text_212356;
        public static final int zm_search_sort_by_alphabetical_212554 = com.torrenor.gratus.R.string.zm_search_sort_by_alphabetical_212554;
        public static final int zm_search_sort_by_alphabetical_acc_button_212554 = com.torrenor.gratus.R.string.zm_search_sort_by_alphabetical_acc_button_212554;
        public static final int zm_search_sort_by_most_recently_added_212554 = com.torrenor.gratus.R.string.zm_search_sort_by_most_recently_added_212554;
        public static final int zm_search_sort_by_most_recently_added_acc_button_212554 = com.torrenor.gratus.R.string.zm_search_sort_by_most_recently_added_acc_button_212554;
    }
}
