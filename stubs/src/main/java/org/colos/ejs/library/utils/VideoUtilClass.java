// Stand-in for the EJS runtime's VideoUtilClass: the stand-in records no video.
package org.colos.ejs.library.utils;

public class VideoUtilClass { }
