// Stands in for the rouchuan GalleryLayoutManager: the app only declares a field of this type.
package com.rouchuan;

public class GalleryLayoutManager {
}
