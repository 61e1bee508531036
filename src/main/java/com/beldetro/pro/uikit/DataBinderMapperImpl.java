/*
 * Resolves this module's layouts to binding objects and back. A layout resource id first goes
 * through tagRequiredIds to a local index from 1 to 12; getDataBinder then checks that the
 * inflated root carries the expected tag string and constructs the matching Impl class.
 * getLayoutId runs the other way, turning a tag string into a resource id via LayoutIdMap, and
 * convertBrIdToString turns a BR number into a variable name via BrIdNames. All tables are static
 * and filled once in static initializers, and the index constants, tag strings and BR numbers must
 * agree across them.
 */
package com.beldetro.pro.uikit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldetro.pro.uikit.databinding.ActivityBeldetroForwardMessageBindingImpl;
import com.beldetro.pro.uikit.databinding.ActivityBeldetroUnifiedBindingImpl;
import com.beldetro.pro.uikit.databinding.BeldetroCallHistoryItemBindingImpl;
import com.beldetro.pro.uikit.databinding.BeldetroCallListItemBindingImpl;
import com.beldetro.pro.uikit.databinding.BeldetroConversationListItemBindingImpl;
import com.beldetro.pro.uikit.databinding.FragmentBeldetroAddMemberBindingImpl;
import com.beldetro.pro.uikit.databinding.FragmentBeldetroUserProfileBindingImpl;
import com.beldetro.pro.uikit.databinding.MessageLeftWhiteboardItemBindingImpl;
import com.beldetro.pro.uikit.databinding.MessageLeftWriteboardItemBindingImpl;
import com.beldetro.pro.uikit.databinding.MessageRightWhiteboardItemBindingImpl;
import com.beldetro.pro.uikit.databinding.MessageRightWriteboardItemBindingImpl;
import com.beldetro.pro.uikit.databinding.ThreadLocationMessageItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, which getDataBinder
   * reads as a layout outside this module; each value must have a case in that switch.
   */
  private static final int LAYOUT_ACTIVITYBELDETROFORWARDMESSAGE = 1;

  private static final int LAYOUT_ACTIVITYBELDETROUNIFIED = 2;

  private static final int LAYOUT_BELDETROCALLHISTORYITEM = 3;

  private static final int LAYOUT_BELDETROCALLLISTITEM = 4;

  private static final int LAYOUT_BELDETROCONVERSATIONLISTITEM = 5;

  private static final int LAYOUT_FRAGMENTBELDETROADDMEMBER = 6;

  private static final int LAYOUT_FRAGMENTBELDETROUSERPROFILE = 7;

  private static final int LAYOUT_MESSAGELEFTWHITEBOARDITEM = 8;

  private static final int LAYOUT_MESSAGELEFTWRITEBOARDITEM = 9;

  private static final int LAYOUT_MESSAGERIGHTWHITEBOARDITEM = 10;

  private static final int LAYOUT_MESSAGERIGHTWRITEBOARDITEM = 11;

  private static final int LAYOUT_THREADLOCATIONMESSAGEITEM = 12;

  /**
   * Resource layout id to local index; the capacity of 12 fits the twelve puts below, and
   * SparseIntArray grows if more are added.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(12);

  static {
    // Each put must pair a layout with the index whose case builds that layout's binding; crossing
    // two would make getDataBinder check the other layout's tag and throw
    // IllegalArgumentException.
    tagRequiredIds.put(com.beldetro.pro.uikit.R.layout.activity_beldetro_forward_message, LAYOUT_ACTIVITYBELDETROFORWARDMESSAGE);
    tagRequiredIds.put(com.beldetro.pro.uikit.R.layout.activity_beldetro_unified, LAYOUT_ACTIVITYBELDETROUNIFIED);
    tagRequiredIds.put(com.beldetro.pro.uikit.R.layout.beldetro_call_history_item, LAYOUT_BELDETROCALLHISTORYITEM);
    tagRequiredIds.put(com.beldetro.pro.uikit.R.layout.beldetro_call_list_item, LAYOUT_BELDETROCALLLISTITEM);
    tagRequiredIds.put(com.beldetro.pro.uikit.R.layout.beldetro_conversation_list_item, LAYOUT_BELDETROCONVERSATIONLISTITEM);
    tagRequiredIds.put(com.beldetro.pro.uikit.R.layout.fragment_beldetro_add_member, LAYOUT_FRAGMENTBELDETROADDMEMBER);
    tagRequiredIds.put(com.beldetro.pro.uikit.R.layout.fragment_beldetro_user_profile, LAYOUT_FRAGMENTBELDETROUSERPROFILE);
    tagRequiredIds.put(com.beldetro.pro.uikit.R.layout.message_left_whiteboard_item, LAYOUT_MESSAGELEFTWHITEBOARDITEM);
    tagRequiredIds.put(com.beldetro.pro.uikit.R.layout.message_left_writeboard_item, LAYOUT_MESSAGELEFTWRITEBOARDITEM);
    tagRequiredIds.put(com.beldetro.pro.uikit.R.layout.message_right_whiteboard_item, LAYOUT_MESSAGERIGHTWHITEBOARDITEM);
    tagRequiredIds.put(com.beldetro.pro.uikit.R.layout.message_right_writeboard_item, LAYOUT_MESSAGERIGHTWRITEBOARDITEM);
    tagRequiredIds.put(com.beldetro.pro.uikit.R.layout.thread_location_message_item, LAYOUT_THREADLOCATIONMESSAGEITEM);
  }

  /**
   * Returns a new empty list on each call, so this mapper names no further mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Looks the id up in BrIdNames; SparseArray.get gives null for any id outside 0 to 10, so 11
   * returns null rather than throwing.
   */
  @Override
  public String convertBrIdToString(int id) {
    return BrIdNames.idNames.get(id);
  }

  /**
   * Gets its result in two steps: a table lookup, then a tag check on the root view. A layout id
   * absent from tagRequiredIds gives index 0 and the method returns null without reading the view.
   * Example: R.layout.beldetro_call_list_item gives index 4; a root tagged
   * "layout/beldetro_call_list_item_0" yields a new BeldetroCallListItemBindingImpl, while any
   * other tag throws IllegalArgumentException naming the layout and the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is read only after the index check; for a known layout a missing tag is an error,
      // not a null return.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with String.equals on the tag object, so a tag that is not a String
      // never matches and falls to that case's throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBELDETROFORWARDMESSAGE: {
          // Only the exact string with the _0 suffix is accepted; a root tag with any other suffix
          // or spelling throws below.
          if ("layout/activity_beldetro_forward_message_0".equals(tag)) {
            return new ActivityBeldetroForwardMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_beldetro_forward_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBELDETROUNIFIED: {
          if ("layout/activity_beldetro_unified_0".equals(tag)) {
            return new ActivityBeldetroUnifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_beldetro_unified is invalid. Received: " + tag);
        }
        case  LAYOUT_BELDETROCALLHISTORYITEM: {
          if ("layout/beldetro_call_history_item_0".equals(tag)) {
            return new BeldetroCallHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for beldetro_call_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BELDETROCALLLISTITEM: {
          if ("layout/beldetro_call_list_item_0".equals(tag)) {
            return new BeldetroCallListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for beldetro_call_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BELDETROCONVERSATIONLISTITEM: {
          if ("layout/beldetro_conversation_list_item_0".equals(tag)) {
            return new BeldetroConversationListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for beldetro_conversation_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBELDETROADDMEMBER: {
          if ("layout/fragment_beldetro_add_member_0".equals(tag)) {
            return new FragmentBeldetroAddMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_beldetro_add_member is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBELDETROUSERPROFILE: {
          if ("layout/fragment_beldetro_user_profile_0".equals(tag)) {
            return new FragmentBeldetroUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_beldetro_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGELEFTWHITEBOARDITEM: {
          if ("layout/message_left_whiteboard_item_0".equals(tag)) {
            return new MessageLeftWhiteboardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_left_whiteboard_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGELEFTWRITEBOARDITEM: {
          if ("layout/message_left_writeboard_item_0".equals(tag)) {
            return new MessageLeftWriteboardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_left_writeboard_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGERIGHTWHITEBOARDITEM: {
          if ("layout/message_right_whiteboard_item_0".equals(tag)) {
            return new MessageRightWhiteboardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_right_whiteboard_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGERIGHTWRITEBOARDITEM: {
          if ("layout/message_right_writeboard_item_0".equals(tag)) {
            return new MessageRightWriteboardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_right_writeboard_item is invalid. Received: " + tag);
        }
        case  LAYOUT_THREADLOCATIONMESSAGEITEM: {
          if ("layout/thread_location_message_item_0".equals(tag)) {
            return new ThreadLocationMessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for thread_location_message_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts outside this module: tagRequiredIds holds just the values 1 to 12,
    // and each of those cases returns or throws.
    return null;
  }

  /**
   * Reverse of the tag check above: a tag string gives its layout resource id, and both a null tag
   * and an unknown tag give 0, e.g. "layout/other_0" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // This check must precede the return, since unboxing a null Integer to int throws
    // NullPointerException.
    if(tmpVal == null) {
      return 0;
    }
    return tmpVal;
  }

  /**
   * Only views[0] is checked, and only when the array is non-empty and the layout belongs to this
   * module; a null array, an empty array or an unknown id skips the check, and every path returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views != null && views.length != 0 && tagRequiredIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // None of these layouts has a merge root, so no multi-view binding is returned.
    return null;
  }

  /**
   * Nested holder, so the table is built only when convertBrIdToString first reads it; keys and
   * names must mirror BR, e.g. key 6 is "user" because BR.user is 6.
   */
  private static class BrIdNames {
    static final SparseArray<String> idNames = new SparseArray<String>(11);

    static {
      idNames.put(0, "_all");
      idNames.put(1, "ItemClicklistener");
      idNames.put(2, "call");
      idNames.put(3, "conversation");
      idNames.put(4, "conversationList");
      idNames.put(5, "customMessage");
      idNames.put(6, "user");
      idNames.put(7, "userList");
      idNames.put(8, "whiteBoardMessage");
      idNames.put(9, "whiteBoardMessages");
      idNames.put(10, "writeBoardMessage");
    }
  }

  /**
   * Nested holder filled on the first getLayoutId call with a non-null tag; each key is the same
   * tag getDataBinder accepts for that layout, so both directions agree, e.g.
   * "layout/fragment_beldetro_add_member_0" maps to R.layout.fragment_beldetro_add_member.
   */
  private static class LayoutIdMap {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(12);

    static {
      layoutIds.put("layout/activity_beldetro_forward_message_0", com.beldetro.pro.uikit.R.layout.activity_beldetro_forward_message);
      layoutIds.put("layout/activity_beldetro_unified_0", com.beldetro.pro.uikit.R.layout.activity_beldetro_unified);
      layoutIds.put("layout/beldetro_call_history_item_0", com.beldetro.pro.uikit.R.layout.beldetro_call_history_item);
      layoutIds.put("layout/beldetro_call_list_item_0", com.beldetro.pro.uikit.R.layout.beldetro_call_list_item);
      layoutIds.put("layout/beldetro_conversation_list_item_0", com.beldetro.pro.uikit.R.layout.beldetro_conversation_list_item);
      layoutIds.put("layout/fragment_beldetro_add_member_0", com.beldetro.pro.uikit.R.layout.fragment_beldetro_add_member);
      layoutIds.put("layout/fragment_beldetro_user_profile_0", com.beldetro.pro.uikit.R.layout.fragment_beldetro_user_profile);
      layoutIds.put("layout/message_left_whiteboard_item_0", com.beldetro.pro.uikit.R.layout.message_left_whiteboard_item);
      layoutIds.put("layout/message_left_writeboard_item_0", com.beldetro.pro.uikit.R.layout.message_left_writeboard_item);
      layoutIds.put("layout/message_right_whiteboard_item_0", com.beldetro.pro.uikit.R.layout.message_right_whiteboard_item);
      layoutIds.put("layout/message_right_writeboard_item_0", com.beldetro.pro.uikit.R.layout.message_right_writeboard_item);
      layoutIds.put("layout/thread_location_message_item_0", com.beldetro.pro.uikit.R.layout.thread_location_message_item);
    }
  }
}
