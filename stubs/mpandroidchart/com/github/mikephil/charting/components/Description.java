package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve: the description label, which this stand-in keeps only as a switch (it is not drawn). */
public class Description extends ComponentBase {
}
