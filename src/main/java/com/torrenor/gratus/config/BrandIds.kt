/*
 * Numeric brand ids. The values jump from 5 to 20, and DMS_C2B sits at 17.
 */
package com.torrenor.gratus.config

class BrandIds {
  companion object {
    const val dermes = 1
    const val elyze = 2
    const val reenex = 3
    const val Evvus = 4
    const val Vigene = 5
    const val Geneoo = 20

    const val DMS_C2B = 17
  }
}
