/*
 * Draws a four-digit verification picture and returns it as PNG bytes together with the digits and
 * the format name. generatePictureCode fills a 100 by 40 light background, draws a border, writes
 * each random digit in a random dark color, scatters 50 single-pixel dots in random colors, and
 * then encodes the image. An IOException during encoding is logged and turned into a
 * BusinessException, and the Graphics object is disposed on every path.
 */
package com.syreno.fund.base.common.util;

import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.exec.BusinessException;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.security.SecureRandom;
import java.util.Random;

import javax.imageio.ImageIO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * AwtUtil
 */
public class AwtUtil implements Serializable {
	private static final Logger log = LoggerFactory.getLogger(AwtUtil.class);
	private static final long serialVersionUID = 4384636701765856660L;
	private static final char[] CODE_SEQUENCE = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};

	/**
	 * One shared SecureRandom supplies every digit, color and dot position.
	 */
	private static final Random RANDOM = new SecureRandom();

	@Data
	@AllArgsConstructor
	@NoArgsConstructor
	public static class PictureResult implements Serializable {
		private static final long serialVersionUID = -3434792480423021316L;
		/**
		 * 图片内容
		 */
		private byte[] data;

		/**
		 * 验证码
		 */
		private String code;

		/**
		 * 图片格式
		 */
		private String imageType;

	}

	public static PictureResult generatePictureCode() {
		int width = 100;// 图片宽
		int height = 40;// 图片高
		BufferedImage buffImg = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics gd = buffImg.getGraphics();

		try (ByteArrayOutputStream bos = new ByteArrayOutputStream()) {
			// 设置图片背景颜色
			gd.setColor(new Color(0xFF, 0xED, 0xD9));
			gd.fillRect(0, 0, width, height);
			// 设置字体
			int fontHeight = 24;
			Font font = new Font("Fixedsys", Font.BOLD, fontHeight);
			gd.setFont(font);
			// 画边框
			gd.drawRect(0, 0, width - 1, height - 1);

			// 保存验证码
			StringBuilder randomCode = new StringBuilder();
			int codeCount = 4;
			for (int i = 0; i < codeCount; i++) {
				// 得到随机产生的验证码数字。
				int codeInt = RANDOM.nextInt(10);
				String code = String.valueOf(CODE_SEQUENCE[codeInt]);
				// 用随机产生的颜色将验证码绘制到图像中。
				int red = RANDOM.nextInt(150);
				int green = RANDOM.nextInt(150);
				int blue = RANDOM.nextInt(150);
				gd.setColor(new Color(red, green, blue));
				int xx = 18;
				int codeY = 16;
				// Digits sit 18 pixels apart at x 18, 36, 54 and 72, on a baseline at y 28.
				gd.drawString(code, (i + 1) * xx, codeY + 12);
				// 将产生的四个数字连接起来。
				randomCode.append(code);
			}

			// 随机产生50个彩色干扰点
			gd.setColor(Color.BLACK);
			for (int i = 0; i < 50; i++) {
				int x = RANDOM.nextInt(width);
				int y = RANDOM.nextInt(height);
				int red = RANDOM.nextInt(255);
				int green = RANDOM.nextInt(255);
				int blue = RANDOM.nextInt(255);

				gd.setColor(new Color(red, green, blue));
				// A line whose two ends coincide paints one pixel, shifted one pixel to the right
				// of the random x.
				gd.drawLine(x + 1, y, x + 1, y);
			}

			// 图像生效
			ImageIO.write(buffImg, "png", bos);
			return new PictureResult(bos.toByteArray(), randomCode.toString(), "png");
		} catch (IOException e) {
			log.error("", e);
		} finally {
			gd.dispose();
		}

		// Reached only after the IOException catch, because the try returns on success.
		throw new BusinessException(ExceptionType.GENERATE_IMG_ERROR);
	}

}
