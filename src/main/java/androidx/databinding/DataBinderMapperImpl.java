package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The app's merged binder mapper: the app's own mapper and, through its dependencies, the library
 * mappers, each asked in turn until one knows the layout.
 */
public class DataBinderMapperImpl extends a_2 {
   private final List<a_2> mappers = new ArrayList<>();
   private final Set<Class> added = new HashSet<>();

   public DataBinderMapperImpl() {
      add(new me.zalnovel.etc.DataBinderMapperImpl());
   }

   // Each mapper class is taken once, then its dependencies after it.
   private void add(a_2 mapper) {
      if (added.add(mapper.getClass())) {
         mappers.add(mapper);
         for (Object dependency : mapper.a()) {
            add((a_2) dependency);
         }
      }
   }

   @Override
   public List a() {
      return Collections.emptyList();
   }

   @Override
   public e_2 b(View view, int layoutId) {
      for (a_2 mapper : mappers) {
         e_2 binding = mapper.b(view, layoutId);
         if (binding != null) {
            return binding;
         }
      }
      return null;
   }

   @Override
   public e_2 c(View[] views, int layoutId) {
      for (a_2 mapper : mappers) {
         e_2 binding = mapper.c(views, layoutId);
         if (binding != null) {
            return binding;
         }
      }
      return null;
   }
}
