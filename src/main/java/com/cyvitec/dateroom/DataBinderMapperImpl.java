/*
 * Turns a layout resource id and its inflated root view into the matching generated binding for
 * five layouts. A static table maps each R.layout id to a small local constant. getDataBinder
 * switches on that constant, checks that the view's tag equals the expected "layout/<name>_0"
 * string, and only then constructs the binding. An id missing from the table gives null rather
 * than an error. collectDependencies lists the library's base adapters mapper as the single
 * dependency.
 */
package com.cyvitec.dateroom;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.startup.databinding.HumanDetailBindingImpl;
import app.startup.databinding.HumanItemBindingImpl;
import app.startup.databinding.HumanListFragmentBinding;
import app.startup.databinding.LolFragmentBindingImpl;
import app.startup.databinding.WebFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_HUMANDETAIL = 1;
  private static final int LAYOUT_HUMANITEM = 2;
  private static final int LAYOUT_HUMANLISTFRAGMENT = 3;
  private static final int LAYOUT_LOLFRAGMENT = 4;
  private static final int LAYOUT_WEBFRAGMENT = 5;
  /**
   * SparseIntArray.get returns 0 for a missing key, so the constants start at 1 and 0 means the
   * layout is not one of these five.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(5);
  static {
      layoutIds.put(R.layout.human_detail, LAYOUT_HUMANDETAIL);
      layoutIds.put(R.layout.human_item, LAYOUT_HUMANITEM);
      layoutIds.put(R.layout.human_list_fragment, LAYOUT_HUMANLISTFRAGMENT);
      layoutIds.put(R.layout.lol_fragment, LAYOUT_LOLFRAGMENT);
      layoutIds.put(R.layout.web_fragment, LAYOUT_WEBFRAGMENT);
  }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, final View view,
      final int layoutId) {
    // For example, R.layout.human_item gives 2, while any other layout id gives 0 and the method
    // falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a view without a tag is treated as an error instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HUMANDETAIL: {
          // Only variant 0 of each layout is accepted; a tag naming another layout or variant
          // throws IllegalArgumentException that includes the received tag.
          if ("layout/human_detail_0".equals(tag)) {
            return new HumanDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for human_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HUMANITEM: {
          if ("layout/human_item_0".equals(tag)) {
            return new HumanItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for human_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HUMANLISTFRAGMENT: {
          if ("layout/human_list_fragment_0".equals(tag)) {
            return new HumanListFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for human_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOLFRAGMENT: {
          if ("layout/lol_fragment_0".equals(tag)) {
            return new LolFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lol_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBFRAGMENT: {
          if ("layout/web_fragment_0".equals(tag)) {
            return new WebFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for web_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }
  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, final View[] views,
      final int layoutId) {
    // This multi-root form has no case that builds a binding, so after the same tag check it
    // always returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only when the layout id is one of the five.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
