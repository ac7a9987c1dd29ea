/*
 * Declares an empty class with no fields, methods or superclass.
 */
package com.app.remind.map_nav;

public class SimulationNavActivity {
}
