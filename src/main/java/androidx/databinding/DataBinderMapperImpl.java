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
public class DataBinderMapperImpl extends DataBinderMapper {
   private final List<DataBinderMapper> mappers = new ArrayList<>();
   private final Set<Class> added = new HashSet<>();

   public DataBinderMapperImpl() {
      add(new me.zalnovel.etc.DataBinderMapperImpl());
   }

   // Each mapper class is taken once, then its dependencies after it.
   private void add(DataBinderMapper mapper) {
      if (added.add(mapper.getClass())) {
         mappers.add(mapper);
         for (Object dependency : mapper.collectDependencies()) {
            add((DataBinderMapper) dependency);
         }
      }
   }

   @Override
   public List collectDependencies() {
      return Collections.emptyList();
   }

   @Override
   public ViewDataBinding getDataBinder(View view, int layoutId) {
      for (DataBinderMapper mapper : mappers) {
         ViewDataBinding binding = mapper.getDataBinder(view, layoutId);
         if (binding != null) {
            return binding;
         }
      }
      return null;
   }

   @Override
   public ViewDataBinding getDataBinder(View[] views, int layoutId) {
      for (DataBinderMapper mapper : mappers) {
         ViewDataBinding binding = mapper.getDataBinder(views, layoutId);
         if (binding != null) {
            return binding;
         }
      }
      return null;
   }
}
