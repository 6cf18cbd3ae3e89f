package br.net.valsazo.acs;

/**
 * Ids of the binding variables; 0 stands for the whole object.
 */
public class BR {
  public static final int _all = 0;

  /**
   * Every setVariable shown returns false, so no shown binding accepts these ids.
   */
  public static final int viewModel = 2;

  public static final int activity = 3;
}
