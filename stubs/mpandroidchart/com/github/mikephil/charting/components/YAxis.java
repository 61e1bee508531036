// Stand-in for MPAndroidChart's YAxis: a y axis beside the plot.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
