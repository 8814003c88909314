// Stands in for the rouchuan ElevateScaleLayoutManager: the app only declares a field of this type.
package com.rouchuan;

public class ElevateScaleLayoutManager {
}
