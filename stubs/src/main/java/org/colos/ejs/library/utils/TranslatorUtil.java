// Stand-in for the EJS runtime's TranslatorUtil: the stand-in translates nothing.
package org.colos.ejs.library.utils;

public class TranslatorUtil { }
