// Stands in for the rouchuan ScaleLayoutManager: the app only declares a field of this type.
package com.rouchuan;

public class ScaleLayoutManager {
}
