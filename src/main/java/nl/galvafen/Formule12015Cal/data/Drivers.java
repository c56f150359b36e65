/*
 * Declares an empty data class with no fields or methods of its own.
 */
package nl.galvafen.Formule12015Cal.data;

public class Drivers {

}
