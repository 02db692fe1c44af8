/*
 * Models one side of a layout widget, selected by type, that can link to a target anchor with a
 * margin, plus a separate margin for a target whose widget has visibility 8. connect stores the
 * target here and adds this anchor to the target's dependents set, and reset undoes both. Unless
 * forced, connect first asks isConnectionAllowed whether the two types may pair.
 */
package layout.constraint;

import java.util.HashSet;
import java.util.Iterator;

import kotlinx.coroutines.n1_2;
import solver.SolverVariable;
import solver.Utils;

public final class ConstraintAnchor {
   public int goneMargin = -1;
   public ConstraintAnchor target;
   public final int type;
   public HashSet dependents = null;
   public SolverVariable solverVariable;
   public int connectionMargin = 0;
   public final ConstraintWidget owner;

   public ConstraintAnchor(ConstraintWidget owner, int type) {
      this.owner = owner;
      this.type = type;
   }

   /**
    * Returns 0 when this widget's visibility is 8. Otherwise it returns goneMargin if that is
    * above -1 and the target's widget has visibility 8, else connectionMargin. Example: goneMargin
    * 16 gives 16 for such a target.
    */
   public final int getMargin() {
      if (this.owner.visibility == 8) {
         return 0;
      } else {
         int gone = this.goneMargin;
         ConstraintAnchor connected;
         return gone > -1 && (connected = this.target) != null && connected.owner.visibility == 8 ? gone : this.connectionMargin;
      }
   }

   /**
    * Ordinals 1 to 4 give the owner's right, bottom, left or top anchor, ordinals 0 and 5 to 8
    * give null, and any other ordinal throws.
    */
   public final ConstraintAnchor getAnchorForType() {
      int anchorType = this.type;
      switch (Utils.ordinal(anchorType)) {
         case 0:
         case 5:
         case 6:
         case 7:
         case 8:
            return null;
         case 1:
            return this.owner.right;
         case 2:
            return this.owner.bottom;
         case 3:
            return this.owner.left;
         case 4:
            return this.owner.top;
         default:
            throw new AssertionError(n1_2.k(anchorType));
      }
   }

   /**
    * True when some anchor that connected to this one maps, through its getAnchorForType, to an
    * anchor that itself has a target.
    */
   public final boolean isConnectedToDependent() {
      HashSet dependents = this.dependents;
      if (dependents == null) {
         return false;
      } else {
         Iterator iterator = dependents.iterator();

         while (iterator.hasNext()) {
            ConstraintAnchor dependent = (ConstraintAnchor) iterator.next();
            if (dependent.getAnchorForType().isConnected()) {
               return true;
            }
         }

         return false;
      }
   }

   public final boolean isConnected() {
      return this.target != null;
   }

   /**
    * Same-type pairs are allowed unless the type is 6, which needs both owners to have a baseline.
    * For different types the own type's ordinal decides; for example, ordinal 1 accepts types 2 or
    * 4, and also type 8 when the other widget is a Guideline.
    */
   public final boolean isConnectionAllowed(ConstraintAnchor anchor) {
      if (anchor == null) {
         return false;
      }
      int ownType = this.type;
      ConstraintWidget otherOwner = anchor.owner;
      int otherType = anchor.type;
      if (otherType == ownType) {
         return ownType != 6 || otherOwner.hasBaseline && this.owner.hasBaseline;
      }
      boolean compatible = false;
      switch (Utils.ordinal(ownType)) {
         case 0:
         case 5:
         case 7:
         case 8:
            return false;
         case 1:
         case 3:
            if (otherType == 2 || otherType == 4) {
               compatible = true;
            }

            if (otherOwner instanceof Guideline) {
               return compatible || otherType == 8;
            }

            return compatible;
         case 2:
         case 4:
            if (otherType == 3 || otherType == 5) {
               compatible = true;
            }

            if (otherOwner instanceof Guideline) {
               return compatible || otherType == 9;
            }

            return compatible;
         case 6:
            return otherType != 6 && otherType != 8 && otherType != 9;
         default:
            throw new AssertionError(n1_2.k(ownType));
      }
   }

   public final void connect(ConstraintAnchor anchor, int margin) {
      this.connect(anchor, margin, -1, false);
   }

   /**
    * A null anchor clears the link and returns true. Margins of zero or less are stored as 0
    * (margin -5 gives 0), while goneMargin is stored as given.
    */
   public final boolean connect(ConstraintAnchor anchor, int margin, int goneMargin, boolean force) {
      if (anchor == null) {
         this.reset();
         return true;
      } else if (!force && !this.isConnectionAllowed(anchor)) {
         return false;
      } else {
         this.target = anchor;
         if (anchor.dependents == null) {
            anchor.dependents = new HashSet();
         }

         this.target.dependents.add(this);
         if (margin > 0) {
            this.connectionMargin = margin;
         } else {
            this.connectionMargin = 0;
         }

         this.goneMargin = goneMargin;
         return true;
      }
   }

   /**
    * Removing this anchor from the target's dependents keeps isConnectedToDependent on the target
    * accurate.
    */
   public final void reset() {
      ConstraintAnchor connected = this.target;
      if (connected != null) {
         HashSet connectedDependents = connected.dependents;
         if (connectedDependents != null) {
            connectedDependents.remove(this);
         }
      }

      this.target = null;
      this.connectionMargin = 0;
      this.goneMargin = -1;
   }

   /**
    * Creates the variable once, then resets that same object on later calls.
    */
   public final void createSolverVariable() {
      SolverVariable variable = this.solverVariable;
      if (variable == null) {
         this.solverVariable = new SolverVariable(1);
      } else {
         variable.reset();
      }
   }

   @Override
   public final String toString() {
      return this.owner.debugName + ":" + n1_2.k(this.type);
   }
}
