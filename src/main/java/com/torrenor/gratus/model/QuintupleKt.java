/*
 * Turns a Quintuple into a List typed by the elements' common supertype, using Kotlin's listOf,
 * ordered first to fifth, always five entries.
 */
package com.torrenor.gratus.model;

import com.torrenor.gratus.model.tuples.Quintuple;
import java.util.List;

public final class QuintupleKt {
   /**
    * Return list containing all elements in the Quintuple.
    */
   public static final <T> List<T> toList(Quintuple<? extends T, ? extends T, ? extends T, ? extends T, ? extends T> $this$toList) {
      return kotlin.collections.CollectionsKt.listOf($this$toList.getFirst(), $this$toList.getSecond(), $this$toList.getThird(), $this$toList.getFourth(), $this$toList.getFifth());
   }
}
