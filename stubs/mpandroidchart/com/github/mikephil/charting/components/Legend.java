package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve: the legend, which this stand-in keeps only as a switch (it is not drawn). */
public class Legend extends ComponentBase {
}
