/*
 * Constrains one side of a helper widget, chosen by barrierSide, against the same side of the
 * widgets it lists inside a LinearSystem. applyConstraints gives each anchor a solver variable.
 * For every counted widget (all of them when forceFlag is set, otherwise only those reporting
 * isBarrier) it adds an inequality and a weighted equality toward that widget's anchor. It then
 * ties the barrier's axis anchors together and to the parent's edges.
 */
package layout.constraint;

import solver.ArrayRow;
import solver.LinearSystem;
import solver.SolverVariable;
import solver.Utils;

public final class ConstraintBarrier extends HelperWidget {
   public int barrierSide;
   public boolean forceFlag;
   public int margin;

   @Override
   public final void applyConstraints(LinearSystem system) {
      // Anchor slots by barrier side: 0 left, 1 right, 2 top, 3 bottom
      ConstraintAnchor[] anchors = this.anchors;
      ConstraintAnchor left = this.left;
      anchors[0] = left;
      ConstraintAnchor top = this.top;
      anchors[2] = top;
      ConstraintAnchor right = this.right;
      anchors[1] = right;
      ConstraintAnchor bottom = this.bottom;
      anchors[3] = bottom;

      for (int i = 0; i < anchors.length; i++) {
         ConstraintAnchor anchor = anchors[i];
         anchor.solverVariable = system.createObjectVariable(anchor);
      }

      int side = this.barrierSide;
      // A side outside 0 to 3 adds no rows beyond the variables just created.
      if (side >= 0 && side < 4) {
         ConstraintAnchor position = anchors[side];
         boolean hasMatchConstraintWidget = false;

         // Stops at the first counted widget with dimensionBehaviour 3 on the barrier's axis and
         // both of its anchors on that axis connected. That means index 0 with left and right for
         // sides 0 and 1, and index 1 with top and bottom for sides 2 and 3.
         for (int i = 0; i < this.widgetsCount; i++) {
            ConstraintWidget widget = this.widgets[i];
            if (this.forceFlag || widget.isBarrier()) {
               int currentSide = this.barrierSide;
               if ((currentSide != 0 && currentSide != 1 || widget.dimensionBehaviour[0] != 3 || widget.left.target == null || widget.right.target == null)
                  && (currentSide != 2 && currentSide != 3 || widget.dimensionBehaviour[1] != 3 || widget.top.target == null || widget.bottom.target == null)) {
                  continue;
               }

               hasMatchConstraintWidget = true;
               break;
            }
         }

         boolean horizontalDependents;
         if (!left.isConnectedToDependent() && !right.isConnectedToDependent()) {
            horizontalDependents = false;
         } else {
            horizontalDependents = true;
         }

         boolean verticalDependents;
         if (!top.isConnectedToDependent() && !bottom.isConnectedToDependent()) {
            verticalDependents = false;
         } else {
            verticalDependents = true;
         }

         // Strength stays 4 when such a widget exists. Otherwise it becomes 5 if the barrier's
         // axis has a dependent link; for example, side 1 with right connected to a dependent
         // gives 5.
         int strength = 4;
         if (!hasMatchConstraintWidget
            && (
               this.barrierSide == 0 && horizontalDependents
                  || this.barrierSide == 2 && verticalDependents
                  || this.barrierSide == 1 && horizontalDependents
                  || this.barrierSide == 3 && verticalDependents
            )) {
            strength = 5;
         }

         for (int i = 0; i < this.widgetsCount; i++) {
            ConstraintWidget widget = this.widgets[i];
            if (this.forceFlag || widget.isBarrier()) {
               SolverVariable widgetVariable = system.createObjectVariable(widget.anchors[this.barrierSide]);
               ConstraintAnchor widgetAnchor = widget.anchors[this.barrierSide];
               widgetAnchor.solverVariable = widgetVariable;
               int anchorMargin;
               // The widget anchor's margin counts only when it targets this barrier; otherwise 0
               // is used.
               if (widgetAnchor.target != null && widgetAnchor.target.owner == this) {
                  anchorMargin = widgetAnchor.connectionMargin;
               } else {
                  anchorMargin = 0;
               }

               int currentSide = this.barrierSide;
               // Sides 0 and 2 build a lower-than row with margin minus anchorMargin, and sides 1
               // and 3 build a greater-than row with margin plus it. With margin 8 and
               // anchorMargin 3 that is 5 or 11. The slack has strength 0.
               if (currentSide == 0 || currentSide == 2) {
                  SolverVariable barrierVariable = position.solverVariable;
                  int rowMargin = this.margin - anchorMargin;
                  ArrayRow row = system.createRow();
                  SolverVariable slack = system.createSlackVariable();
                  slack.strength = 0;
                  row.createRowLowerThan(barrierVariable, widgetVariable, slack, rowMargin);
                  system.addConstraint(row);
               } else {
                  SolverVariable barrierVariable = position.solverVariable;
                  int rowMargin = this.margin + anchorMargin;
                  ArrayRow row = system.createRow();
                  SolverVariable slack = system.createSlackVariable();
                  slack.strength = 0;
                  row.createRowGreaterThan(barrierVariable, widgetVariable, slack, rowMargin);
                  system.addConstraint(row);
               }

               // The equality at the chosen strength always uses margin plus anchorMargin, even
               // for sides 0 and 2.
               system.addEquality(position.solverVariable, widgetVariable, this.margin + anchorMargin, strength);
            }
         }

         // Each branch holds the two anchors on the barrier's axis equal at strength 8, then ties
         // one of them to the parent's two edges on that axis at strengths 4 and 0.
         side = this.barrierSide;
         if (side == 0) {
            system.addEquality(right.solverVariable, left.solverVariable, 0, 8);
            system.addEquality(left.solverVariable, this.parent.right.solverVariable, 0, 4);
            system.addEquality(left.solverVariable, this.parent.left.solverVariable, 0, 0);
         } else if (side == 1) {
            system.addEquality(left.solverVariable, right.solverVariable, 0, 8);
            system.addEquality(left.solverVariable, this.parent.left.solverVariable, 0, 4);
            system.addEquality(left.solverVariable, this.parent.right.solverVariable, 0, 0);
         } else if (side == 2) {
            system.addEquality(bottom.solverVariable, top.solverVariable, 0, 8);
            system.addEquality(top.solverVariable, this.parent.bottom.solverVariable, 0, 4);
            system.addEquality(top.solverVariable, this.parent.top.solverVariable, 0, 0);
         } else if (side == 3) {
            system.addEquality(top.solverVariable, bottom.solverVariable, 0, 8);
            system.addEquality(top.solverVariable, this.parent.top.solverVariable, 0, 4);
            system.addEquality(top.solverVariable, this.parent.bottom.solverVariable, 0, 0);
         }
      }
   }

   @Override
   public final boolean isBarrier() {
      // Always true, so a barrier listed in another barrier is counted even without forceFlag.
      return true;
   }

   @Override
   public final String toString() {
      String text = androidx.activity.h_2.s(new StringBuilder("[Barrier] "), this.debugName, " {");

      // A ", " separator is added before each widget name except the first.
      for (int i = 0; i < this.widgetsCount; i++) {
         ConstraintWidget widget = this.widgets[i];
         if (i > 0) {
            text = androidx.activity.h_2.q(text, ", ");
         }

         text = Utils.newBuilder(text).append(widget.debugName).toString();
      }

      return androidx.activity.h_2.q(text, "}");
   }
}
