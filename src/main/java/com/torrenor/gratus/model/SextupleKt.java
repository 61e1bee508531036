/*
 * Turns a Sextuple into a List typed by the elements' common supertype, using Kotlin's listOf,
 * ordered first to sixth, so the result always holds six entries.
 */
package com.torrenor.gratus.model;

import com.torrenor.gratus.model.tuples.Sextuple;
import java.util.List;

public final class SextupleKt {
   /**
    * Return list containing all elements in the Sextuple.
    */
   public static final <T> List<T> toList(Sextuple<? extends T, ? extends T, ? extends T, ? extends T, ? extends T, ? extends T> $this$toList) {
      return kotlin.collections.CollectionsKt.listOf($this$toList.getFirst(), $this$toList.getSecond(), $this$toList.getThird(), $this$toList.getFourth(), $this$toList.getFifth(), $this$toList.getSixth());
   }
}
