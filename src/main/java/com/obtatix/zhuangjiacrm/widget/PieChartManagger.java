// 报表饼图设置：把数据和颜色做成环形饼图显示在 PieChart 上
package com.obtatix.zhuangjiacrm.widget;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * Wrapper around an MPAndroidChart PieChart. showRingPieChart puts the entries and colours into
 * one data set with an empty label, sets a hole radius of 60 so the pie reads as a ring, and
 * redraws the chart.
 */
public class PieChartManagger {

    private final PieChart pieChart;

    public PieChartManagger(PieChart pieChart) {
        this.pieChart = pieChart;
    }

    /** 环形饼图：yvals 为各块数值和名称，colors 与之一一对应 */
    public void showRingPieChart(List<PieEntry> yvals, List<Integer> colors) {
        pieChart.setHoleRadius(60f);
        PieDataSet dataSet = new PieDataSet(yvals, "");
        dataSet.setColors(colors);
        PieData pieData = new PieData(dataSet);
        pieChart.setData(pieData);
        // The chart is invalidated so the new data is drawn straight away.
        pieChart.invalidate();
    }
}
