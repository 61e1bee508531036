package com.torrenor.gratus.model;

import java.util.List;

public final class QuadrupleKt {
   /**
    * Return list containing all elements in the Quadruple.
    */
   public static final <T> List<T> toList(Quadruple<? extends T, ? extends T, ? extends T, ? extends T> $this$toList) {
      // Components are passed in declaration order, so index 0 holds getFirst().
      return k.x.j_2.c($this$toList.getFirst(), $this$toList.getSecond(), $this$toList.getThird(), $this$toList.getFourth());
   }
}
