/*
 * Mutable holder pairing an image width with a height.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils;

class ImageSize {
    public int width;
    public int height;
}
