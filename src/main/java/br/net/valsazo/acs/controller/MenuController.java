/*
 * Declares an empty class with no members or behavior.
 */
package br.net.valsazo.acs.controller;

public class MenuController {
}
