/*
 * Turns a Quadruple into a List typed by the elements' common supertype, using Kotlin's listOf,
 * ordered first to fourth, always four entries.
 */
package com.torrenor.gratus.model;

import com.torrenor.gratus.model.tuples.Quadruple;
import java.util.List;

public final class QuadrupleKt {
   /**
    * Return list containing all elements in the Quadruple.
    */
   public static final <T> List<T> toList(Quadruple<? extends T, ? extends T, ? extends T, ? extends T> $this$toList) {
      return kotlin.collections.CollectionsKt.listOf($this$toList.getFirst(), $this$toList.getSecond(), $this$toList.getThird(), $this$toList.getFourth());
   }
}
