/*
 * Turns a Septuple into a List typed by the elements' common supertype, using Kotlin's listOf,
 * ordered first to seventh, so the result always holds seven entries.
 */
package com.torrenor.gratus.model;

import com.torrenor.gratus.model.tuples.Septuple;
import java.util.List;

public final class SeptupleKt {
   /**
    * Return list containing all elements in the Septuple.
    */
   public static final <T> List<T> toList(Septuple<? extends T, ? extends T, ? extends T, ? extends T, ? extends T, ? extends T, ? extends T> $this$toList) {
      return kotlin.collections.CollectionsKt.listOf($this$toList.getFirst(), $this$toList.getSecond(), $this$toList.getThird(), $this$toList.getFourth(), $this$toList.getFifth(), $this$toList.getSixth(), $this$toList.getSeventh());
   }
}
