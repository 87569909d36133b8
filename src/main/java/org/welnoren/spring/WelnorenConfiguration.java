package org.welnoren.spring;

import com.rits.cloning.Cloner;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.util.functional.distance.NativeMinkowskiDistance;
import org.util.spring.BeanProvider;

/**
 * The project's beans: every @Component of org.welnoren, the "cloner" and the BeanProvider that
 * answers BeanProvider.getBean.
 */
@Configuration
@ComponentScan("org.welnoren")
public class WelnorenConfiguration {

  /**
   * NativeWelnoRenClonerPostProcessor adds its fast cloners to this one. A Minkowski distance is
   * copied into a new native object with the same power. The library's registration of the JDK
   * collections' static constants is skipped: it reflects into java.util, which Java 17 refuses.
   */
  @Bean
  public Cloner cloner() {
    Cloner cloner = new Cloner() {
      @Override
      protected void registerKnownConstants() {
      }
    };
    cloner.registerFastCloner(NativeMinkowskiDistance.class, (object, deepCloner, clones) -> {
      NativeMinkowskiDistance distance = new NativeMinkowskiDistance();
      distance.setPower(((NativeMinkowskiDistance) object).getPower());
      return distance;
    });
    return cloner;
  }

  @Bean
  public BeanProvider beanProvider() {
    return new BeanProvider();
  }

  /**
   * A refreshed context with the "native" profile active.
   */
  public static AnnotationConfigApplicationContext createContext() {
    AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
    context.getEnvironment().setActiveProfiles("native");
    context.register(WelnorenConfiguration.class);
    context.refresh();
    return context;
  }
}
