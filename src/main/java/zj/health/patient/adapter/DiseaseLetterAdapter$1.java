/*
 * An empty class with no fields, constructors or methods of its own.
 */
package zj.health.patient.adapter;

class DiseaseLetterAdapter$1 { }
