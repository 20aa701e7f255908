// Stand-in: declaration of an androidx.fragment internal (R8 name) called only by code no job reaches
// (SpecialEffectsController.Operation).
package W0;

public class j0_2 {
}
