/*
 * Declares an empty public class with no fields, methods or state.
 */
package hu.peltafen.onkormanyzatom;

public class DataBindingTriggerClass {

}
